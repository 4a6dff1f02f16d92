/*
 * Expands a list of string-table records so that each record is repeated by its range count,
 * giving one entry for each position it covers.
 */
package util.types;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.metadata.internal.metadata.jvm.JvmProtoBuf;

public abstract class RecordExpander {
    // Each record appears in the result as many times as its repeat count
    public static final List<JvmProtoBuf.StringTableTypes.Record> expandRecords(List<JvmProtoBuf.StringTableTypes.Record> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        arrayList.ensureCapacity(list.size());
        for (JvmProtoBuf.StringTableTypes.Record record : list) {
            // A range of zero or below adds nothing, and ranges 2 and 1 for records A and B give
            // A, A, B.
            int count = record.getRange();
            for (int i = 0; i < count; i++) {
                arrayList.add(record);
            }
        }
        arrayList.trimToSize();
        return arrayList;
    }
}
