package l1;

import androidx.room.migration.AutoMigrationSpec;

/** Room's AutoMigrationSpec under the name FoodDatabase_Impl uses. */
public interface a_2 extends AutoMigrationSpec {
}
