/*
 * Immutable load state posted by the paged data sources. LOADED and LOADING are shared instances
 * with a null message, while error builds a new FAILED one carrying the text.
 */
package org.pelbevik.khotbahjumat.utils;

/**
 * State of a page load: running, done, or failed with a message.
 */
public class NetworkState {

    public enum Status {
        RUNNING,
        SUCCESS,
        FAILED
    }

    public static final NetworkState LOADED = new NetworkState(Status.SUCCESS, null);
    public static final NetworkState LOADING = new NetworkState(Status.RUNNING, null);

    private final Status status;
    private final String message;

    private NetworkState(Status status, String message) {
        this.status = status;
        this.message = message;
    }

    public static NetworkState error(String message) {
        return new NetworkState(Status.FAILED, message);
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        // Null for LOADED and LOADING.
        return message;
    }
}
