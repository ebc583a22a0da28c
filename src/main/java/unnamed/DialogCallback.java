package unnamed;

import java.io.IOException;

import org.json.JSONException;

public interface DialogCallback {
    // draw content
    void onShow() throws IOException, JSONException;
    // Close content
    void onClose();
    // Handle a click
    void onClick();
}
