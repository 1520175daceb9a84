package data;

/** A row of the products table: weight in grams (text) and calories. */
public final class Product {
    public final int id;
    public final String name;
    public final String weight;
    public final int calories;

    public Product(int id, String name, String weight, int calories) {
        this.id = id;
        this.name = name;
        this.weight = weight;
        this.calories = calories;
    }
}
