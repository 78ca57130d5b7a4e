package app.result;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the activities that show a result screen of their own (map, chat record search). */
public class ResultBase extends AppCompatActivity {
}
