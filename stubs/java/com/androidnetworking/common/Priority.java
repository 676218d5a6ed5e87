package com.androidnetworking.common;

/** Stand-in for the HTTP client's priority. */
public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
