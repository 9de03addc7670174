// Stand-in for Firebase's instance id: a() gives the instance, d() a token made on the device.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    public static FirebaseInstanceId a() {
        return instance;
    }

    public String d() {
        return UUID.randomUUID().toString();
    }
}
