// Stand-in for Google's data transport CCT destination (the logging backend): a name only.
package com.google.android.datatransport.cct;

public final class CCTDestination {
    public static final CCTDestination INSTANCE = new CCTDestination();

    private CCTDestination() {
    }
}
