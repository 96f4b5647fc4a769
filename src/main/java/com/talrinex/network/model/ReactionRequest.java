/*
 * Request body pairing Reaction counts with the user id and OS, app name and version strings; the
 * nested ReactionsResponse holds a single int d.
 */
package com.talrinex.network.model;

import java.util.ArrayList;

public class ReactionRequest {

    public ArrayList<Reaction> reactions;

    public String userId;

    public String osName;

    public String appName;

    public String appVersion;

    public static class ReactionsResponse {

        public int d;

    }

}
