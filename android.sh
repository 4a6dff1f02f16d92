#!/usr/bin/env bash
# Android build steps Maven has no plugin for (no Android SDK here); run by maven-antrun-plugin.
set -euo pipefail
case "$1" in
unpack) # unpack <dir of *.aar> <classes dir>: explode each AAR to <dir>/<name>/, merge its classes into <classes dir>
  cd "$2"
  for f in *.aar; do rm -rf "${f%.aar}"; unzip -qo "$f" -d "${f%.aar}" -x 'jni/*' 'lint.jar' 'proguard.txt'; done
  # aapt v1 + Android 10's framework-res know neither API 30+ attributes nor aapt2's <id name=".."/>: drop -v30+
  # variants, give android:lStar a local stand-in (keeps core's R field ColorStateListItem_android_lStar), rewrite <id>
  rm -rf */res/*-v3[0-9]
  sed -i 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' */res/values/values.xml
  sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#' */res/values/values.xml
  # constraintlayout re-declares android:translationX/Y/Z with a format, and PictureSelector uses an id before it declares it:
  # both are refused by aapt v1
  sed -i 's#<attr format="dimension" name="android:translation\([XYZ]\)"/>#<attr name="android:translation\1"/>#' */res/values/values.xml
  sed -i 's#@id/ps_tv_selected_word#@+id/ps_tv_selected_word#' */res/layout/ps_fragment_preview.xml
  for j in */classes.jar */libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$3" -x META-INF/MANIFEST.MF; done ;;
res) # res <dir of exploded AARs> <target dir>: aapt the module's res + the AARs' res into <target>/app.ap_,
    # R.java for the app and every AAR package into <target>/generated-sources/r, and Robolectric's test_config.properties
  S=() P=()
  for d in "$2"/*/; do
    [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && S+=(-S "$d/res")
    [ -s "$d/R.txt" ] && P+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  done
  mkdir -p "$3/generated-sources/r" "$3/test-classes/com/android/tools"
  aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${P[*]}")" \
    -J "$3/generated-sources/r" -F "$3/app.ap_"
  pkg=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
  own=src/main/java/${pkg//.//}/R.java gen=$3/generated-sources/r/${pkg//.//}/R.java
  if [ -f "$own" ]; then # a checked-in R (ids pinned by res/values/public.xml) wins; it must match aapt's table
    ids() { grep -o 'int [A-Za-z0-9_]* *= *0x[0-9a-f]*' "$1" | sed 's/int //; s/ //g' | sort; }
    bad=$(comm -23 <(ids "$own") <(ids "$gen")); [ -z "$bad" ] || { echo "R.java ids differ from aapt: $bad" >&2; exit 1; }
    rm "$gen"
  fi
  printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
    "$3/app.ap_" "$PWD/src/main/AndroidManifest.xml" "$pkg" > "$3/test-classes/com/android/tools/test_config.properties" ;;
esac
