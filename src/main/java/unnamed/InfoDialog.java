package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.prisarel.lomyzcqpkz.R;

/** The info page's note on where its news comes from; a tap outside or back closes it. */
public final class InfoDialog extends Dialog {
    public InfoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_info);
        setCanceledOnTouchOutside(true);
    }
}
