/*
 * Exposes one process-wide, mutable string-to-string map through a static field.
 */
package com.lannevan.api.config;

import java.util.HashMap;
import java.util.Map;

public class ApiManager {
    public static Map<String, String> mMapApis = new HashMap<>();
}
