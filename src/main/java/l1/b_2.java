package l1;

import androidx.room.migration.Migration;

/** Room's Migration under the name FoodDatabase_Impl uses. */
public abstract class b_2 extends Migration {
    protected b_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
