// Stand-in for the AppMetrica SDK's YandexMetricaConfig: only holds what the builder is given.
package com.yandex.metrica;

public class YandexMetricaConfig {
    public final String apiKey;
    /**
     * These flags are primitive here, so an unset one reads false, while the SDK's Boolean fields
     * stay null until set.
     */
    public final boolean locationTracking;
    public final boolean logs;
    public final boolean statisticsSending;

    YandexMetricaConfig(Builder builder) {
        apiKey = builder.apiKey;
        locationTracking = builder.locationTracking;
        logs = builder.logs;
        statisticsSending = builder.statisticsSending;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {
        final String apiKey;
        boolean locationTracking;
        boolean logs;
        boolean statisticsSending;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withLocationTracking(boolean enabled) {
            locationTracking = enabled;
            return this;
        }

        public Builder withLogs() {
            logs = true;
            return this;
        }

        public Builder withStatisticsSending(boolean enabled) {
            statisticsSending = enabled;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}
