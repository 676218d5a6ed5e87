package h.a.a.a;

/** Stand-in for the permission helper's permission groups, in the order of their ordinals. */
public enum a {
    CALENDAR, CAMERA, CONTACTS, LOCATION_FINE, LOCATION_COARSE, MICROPHONE, PHONE, SENSORS, SMS, STORAGE
}
