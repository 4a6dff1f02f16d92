/*
 * Holds named boolean flag positions for Kotlin metadata flag words, set up once in a static block
 * that also creates the shared instance.
 */
package util.types;

import kotlin.metadata.internal.metadata.deserialization.Flags;

public final class DefaultTypes {

    public static final Flags.BooleanFlagField rootType;

    public static final Flags.BooleanFlagField emptyType;


    static {
        DefaultTypes defaultTypes = new DefaultTypes();
        instance = defaultTypes;

        // booleanFirst marks the lowest bit, so rootType and emptyType read the same position.
        Flags.BooleanFlagField root = Flags.FlagField.booleanFirst();
        rootType = root;

        Flags.BooleanFlagField empty = Flags.FlagField.booleanFirst();
        emptyType = empty;

        // Placed directly after emptyType
        Flags.BooleanFlagField wrapped = Flags.FlagField.booleanAfter(empty);
        wrappedType = wrapped;
    }

    public static final DefaultTypes instance;

    public static final Flags.BooleanFlagField wrappedType;

    public final Flags.BooleanFlagField getRootType() {
        return rootType;
    }

}
