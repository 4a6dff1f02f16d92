/*
 * A name resolver over Kotlin metadata string tables, and its base class receives the strings, the
 * local-name indices as a set and the expanded records.
 */
package util.types;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.metadata.internal.metadata.jvm.JvmProtoBuf;
import kotlin.metadata.internal.metadata.jvm.deserialization.JvmNameResolverBase;

public final class TypeTable extends JvmNameResolverBase  {
    public final JvmProtoBuf.StringTableTypes types;

    public TypeTable(JvmProtoBuf.StringTableTypes types, String[] strings) {
        // These arguments are computed before the null checks below run, so a null types fails
        // inside this call first.
        super(strings,
                types.getLocalNameList().isEmpty() ? SetsKt.emptySet() : CollectionsKt.toSet(types.getLocalNameList()),
                RecordExpander.expandRecords(types.getRecordList()));
        Intrinsics.checkNotNullParameter(types, "types");
        Intrinsics.checkNotNullParameter(strings, "strings");
        this.types = types;
    }
}
