package com.mirolor.carton_aalam_atabachir.config;

public class Config {
    // The Url from which the app gets its remote configuration
    public static String configUrl = "http://config.example/app/pub.json";

    public static String apiKey = "";

    public static final Integer[] lockedAppIds = {};

    public static final Integer[] hiddenAppIds = {};
}
