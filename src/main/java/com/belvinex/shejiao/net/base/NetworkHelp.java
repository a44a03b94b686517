package com.belvinex.shejiao.net.base;

/**
 * Holds the resolved IP address of the API domain for the life of the process, so MyOkHttp
 * resolves the name only once and sends later requests straight to that address.
 */
public class NetworkHelp {

    private static NetworkHelp instance;

    private volatile String domainAddress;

    public static synchronized NetworkHelp getInstance() {
        if (instance == null) {
            instance = new NetworkHelp();
        }
        return instance;
    }

    /**
     * The cached address, or null while none has been resolved.
     */
    public String getDomainAddress() {
        return domainAddress;
    }

    public void setDomainAddress(String domainAddress) {
        this.domainAddress = domainAddress;
    }
}
