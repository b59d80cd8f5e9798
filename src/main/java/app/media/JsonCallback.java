/*
 * Callback that receives one JSONObject result through onResult.
 */
package app.media;

import org.json.JSONObject;

public interface JsonCallback {
    void onResult(JSONObject result);
}
