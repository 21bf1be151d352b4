/*
 * Implements a mutable 2D float vector. The static methods return new vectors and leave their
 * arguments untouched. add, set and copyFrom change this vector and return it, so calls can be
 * chained.
 */
package app.core;

public class Vector2 {
    public float x;
    public float y;

    public Vector2() {
    }

    public Vector2(Vector2 other) {
        this.x = other.x;
        this.y = other.y;
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static Vector2 subtract(Vector2 a, Vector2 b) {
        return new Vector2(a.x - b.x, a.y - b.y);
    }

    public static Vector2 normalize(Vector2 vector) {
        float length = vector.length();
        // A zero-length vector gives (0,0) instead of dividing by zero.
        return length == 0.0f ? new Vector2() : new Vector2(vector.x / length, vector.y / length);
    }

    public static float angleBetween(Vector2 from, Vector2 to) {
        Vector2 normalize = normalize(from);
        Vector2 normalize2 = normalize(to);
        // The result is the difference of the two atan2 angles and is not wrapped, so it lies
        // between -2π and 2π. From (1,0) to (0,1) it gives π/2.
        return (float) (Math.atan2(normalize2.y, normalize2.x) - Math.atan2(normalize.y, normalize.x));
    }

    public Vector2 add(Vector2 other) {
        this.x += other.getX();
        this.y += other.getY();
        return this;
    }

    public float length() {
        float x = this.x;
        float y = this.y;
        return (float) Math.sqrt((x * x) + (y * y));
    }

    public Vector2 set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Vector2 copyFrom(Vector2 other) {
        this.x = other.getX();
        this.y = other.getY();
        return this;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    @Override
    public String toString() {
        // Prints both components to four decimal places, for example "(1.5000, -2.0000)".
        return String.format("(%.4f, %.4f)", Float.valueOf(this.x), Float.valueOf(this.y));
    }
}
