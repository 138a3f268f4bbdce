// Stand-in for play-services-fitness (not served here): a field of a Google Fit data type, with
// only the members the app calls. Google Fit is a device and sign-in service; nothing here
// talks to it.
package com.google.android.gms.fitness.data;

public final class Field {
    public static final Field FIELD_STEPS = new Field("steps", 1, null);

    private final String name;
    private final int format;
    private final Boolean optional;

    public Field(String name, int format, Boolean optional) {
        this.name = name;
        this.format = format;
        this.optional = optional;
    }
}
