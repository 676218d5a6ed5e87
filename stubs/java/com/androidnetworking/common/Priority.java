package com.androidnetworking.common;

/** Stand-in for the HTTP client's priority under its real name. */
public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
