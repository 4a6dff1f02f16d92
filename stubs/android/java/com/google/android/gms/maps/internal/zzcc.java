// Stand-in for the creator lookup of play-services-maps 19.0.0 (class com.google.android.gms.maps.internal.zzcc).
// The real class loads Google Play services' map renderer (the "maps_dynamite" module of the Google Play services
// app) and asks it for its creator; Robolectric has no Google Play services, so MapView's getMapAsync never called
// back and no map content composed. This class takes the real one's place on the class path (the app's classes come
// before the merged AAR classes) and hands out the plain renderer of stub.maps.StandInMap instead. MapView,
// MapsInitializer and the fragments call only zza(Context, Renderer).
package com.google.android.gms.maps.internal;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;

import stub.maps.StandInMap;

public final class zzcc {

    private zzcc() {
    }

    /** The renderer's creator; the stand-in's is always there, whatever renderer is preferred. */
    public static zzf zza(Context context, MapsInitializer.Renderer preferred) {
        return StandInMap.creator();
    }
}
