package data;

/** A row of the meals table: timestamp is the `time` column, description the `kcal` text. */
public final class Meal {
    public final int id;
    public final long timestamp;
    public final String name;
    public final String description;

    public Meal(int id, long timestamp, String name, String description) {
        this.id = id;
        this.timestamp = timestamp;
        this.name = name;
        this.description = description;
    }
}
