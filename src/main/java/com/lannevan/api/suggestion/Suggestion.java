/*
 * Read-only view of one feedback entry with its types, details and operator note; the picture
 * string is split into a list each time it is asked for.
 */
package com.lannevan.api.suggestion;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A submitted feedback; pictures holds the media addresses joined by commas.
 */
public class Suggestion {
    private String createTime;
    private String types;
    private String details;
    private String operatorNote;
    private String pictures;

    public String getCreateTime() {
        return createTime;
    }

    public String getTypes() {
        return types;
    }

    public String getDetails() {
        return details;
    }

    public String getOperatorNote() {
        return operatorNote;
    }

    public List<String> getPicturesList() {
        // Null or empty gives a new empty list; otherwise the list is fixed-size. Example: "a,b"
        // gives [a, b], "a,,b" keeps an empty middle entry, and trailing commas are dropped by
        // split.
        return TextUtils.isEmpty(pictures) ? new ArrayList<>() : Arrays.asList(pictures.split(","));
    }
}
