package com.lannevan.api.dto;

import com.lannevan.api.suggestion.Suggestion;

import java.util.List;

/**
 * One page of the rider's feedback history.
 */
public class SuggestDTO {
    private List<Suggestion> rows;

    public List<Suggestion> getRows() {
        return rows;
    }
}
