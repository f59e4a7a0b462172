package unnamed;

/** Image data of some kind; DrawableImageData is the one kind a DrawableProvider handles. */
public interface ImageData {}
