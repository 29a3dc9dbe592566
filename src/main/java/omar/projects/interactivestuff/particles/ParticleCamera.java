package omar.projects.interactivestuff.particles;

import org.joml.Quaternionf;

/**
 * The render camera's position and rotation at capture time.
 */
public record ParticleCamera(double x, double y, double z, Quaternionf rotation) {}
