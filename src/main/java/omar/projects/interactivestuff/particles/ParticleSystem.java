/*
 * One shared holder for the latest ParticleCamera. Writers replace it whole; readers get the last
 * value set, or null before any set.
 */
package omar.projects.interactivestuff.particles;

/**
 * Keeps the camera the particles are drawn against.
 */
public final class ParticleSystem {
    public static final ParticleSystem INSTANCE = new ParticleSystem();
    /**
     * volatile, so a reader on another thread sees the newest reference.
     */
    private volatile ParticleCamera camera;
    private ParticleSystem() {}

    public void setCamera(ParticleCamera camera) {
        this.camera = camera;
    }

    public ParticleCamera getCamera() {
        return camera;
    }
}
