package omar.projects.interactivestuff.particles;

import org.joml.Quaternionf;

/**
 * A snapshot of the render camera: its position and rotation at capture time.
 */
public record ParticleCamera(double x, double y, double z, Quaternionf rotation) {}
