package util.types;

import flags.FlagBits;

public final class DefaultTypes {

    public static final FlagBits.BooleanField rootType;

    public static final FlagBits.BooleanField emptyType;


    static {
        DefaultTypes defaultTypes = new DefaultTypes();
        instance = defaultTypes;

        // rootType and emptyType both come from booleanFirst(). Only emptyType anchors a later
        // field.
        FlagBits.BooleanField root = FlagBits.Field.booleanFirst();
        rootType = root;

        FlagBits.BooleanField empty = FlagBits.Field.booleanFirst();
        emptyType = empty;

        // Placed directly after emptyType
        FlagBits.BooleanField wrapped = FlagBits.Field.booleanAfter(empty);
        wrappedType = wrapped;
    }

    public static final DefaultTypes instance;

    public static final FlagBits.BooleanField wrappedType;

    public final FlagBits.BooleanField getRootType() {
        return rootType;
    }

}
