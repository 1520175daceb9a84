package g;

import androidx.appcompat.app.AppCompatActivity;

/** AppCompatActivity under the name these callers extend. */
public class d_2 extends AppCompatActivity {
}
