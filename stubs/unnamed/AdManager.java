// Stands in for the video-ad SDK's ad manager (the SDK is not served): it keeps the ad server and
// network it is given and makes the ad contexts, which answer every request with no ad.
package unnamed;

public class AdManager {
    private String serverUrl;
    private int networkId;

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setNetworkId(int networkId) {
        this.networkId = networkId;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public int getNetworkId() {
        return networkId;
    }

    public AdContext newContext() {
        return new AdContext();
    }
}
