package imaging;

public final class ImageRotation {
    // The rotation of an image in degrees.
    public final int degrees;

    public ImageRotation(int degrees) {
        this.degrees = degrees;
    }
}
