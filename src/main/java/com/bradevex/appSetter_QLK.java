/*
 * Holds app-wide constant settings: configuration strings, names of stored entries and intent
 * extras, and integer codes for countries, languages and their pairings. The pairing codes are
 * what serviceMasterQLK switches on to pick a banner URL, or a country and language.
 */
package com.bradevex;

public class appSetter_QLK {
    public static final String fontPath = "fonts/roboto_r.otf";
    public static final String gAnalyticsTrackingID = "YOUR_TRACKING_ID";
    public static final String gcmSenderID = "";
    public static final  String gcmServerKey = "";
    public static final String placeAPIKey = "";
    public static final String mapAPIKey = "";
    public static final String interstitial = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String banner = "YOUR_BANNER_AD_UNIT_ID";


    public static final String keyNameOfPref = "Shared_QliteK";

    public static final String keylanguage = "language";
    public static final String keyCountry = "country";
    public static final String fromIntent = "fromIntent";
    public static final String fromIntentMaster = "fromIntentMaster";

    public static final String keyIsBradevex = "keyisuseriskroid";
    public static final String keyBradevexPass = "YOUR_BRADEVEX_PASS";
    public static final String keyIsCountryLoaded = "keyiscload";
    public static final String keyIsRegistred = "keyisreg";

    /**
     * Country codes run from 1 to 5, and 5 stands for any country outside the first four.
     */
    public static final int keyCountry1 = 1; //uae
    public static final int keyCountry2 = 2; //saudi
    public static final int keyCountry3 = 3; //egypt
    public static final int keyCountry4 = 4; //kuwait
    public static final int keyCountryOther = 5; //default

    /**
     * Each pairing code is its language base plus a country code: keyAra 200 plus keyCountry3 3
     * gives 203, which is keyUrlArC3. The bases 100 and 200 are not pairing codes themselves, so
     * serviceMasterQLK's switches match neither of them.
     */
    public static final int keyEng = 100;
    public static final int keyUrlEnC1 = 101;
    public static final int keyUrlEnC2 = 102;
    public static final int keyUrlEnC3 = 103;
    public static final int keyUrlEnC4 = 104;
    public static final int keyUrlEnCother = 105;


    public static final int keyAra = 200;
    public static final int keyUrlArC1 = 201;
    public static final int keyUrlArC2 = 202;
    public static final int keyUrlArC3 = 203;
    public static final int keyUrlArC4 = 204;
    public static final int keyUrlArCother = 205;


}
