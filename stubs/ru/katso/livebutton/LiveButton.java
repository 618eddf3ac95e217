// Stand-in for ru.katso.livebutton (not served by the registry here): a plain Button, as the
// layouts use it and the code casts it.
package ru.katso.livebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LiveButton extends Button {
    public LiveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
