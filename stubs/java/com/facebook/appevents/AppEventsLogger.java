package com.facebook.appevents;

/**
 * Stand-in for Facebook's AppEventsLogger: not the library; only the members this app calls. The real SDK
 * needs the app's Facebook application id, which this project does not have, so nothing is reported here.
 */
public class AppEventsLogger {
    public static void clearUserData() {
    }

    public static void setUserID(String userID) {
    }

    public static void setUserData(String email, String firstName, String lastName, String phone, String dateOfBirth,
                                   String gender, String city, String state, String zip, String country) {
    }
}
