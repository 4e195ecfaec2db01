// Stand-in for the ironSource SDK, which no registry here serves: no network; ads are placeholders.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final String message;

    /**
     * Takes only a message; the SDK's error also carries a code.
     */
    public IronSourceError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
