/*
 * Shows the intro screen and passes clicks on its start button to a ClickListener built with the
 * value 0 and this activity.
 */
package app.quamelor.xjnwv;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import listeners.ClickListener;

public final class IntroActivity extends AppCompatActivity {
    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ((Button) findViewById(R.id.start_btn)).setOnClickListener(new ClickListener(0, this));
    }
}
