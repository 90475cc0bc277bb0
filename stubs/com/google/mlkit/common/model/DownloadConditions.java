package com.google.mlkit.common.model;

/**
 * Stand-in for ML Kit's model download conditions: the translation stand-in downloads nothing,
 * so no condition is kept.
 */
public class DownloadConditions {

    public static class Builder {

        public Builder requireWifi() {
            return this;
        }

        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
