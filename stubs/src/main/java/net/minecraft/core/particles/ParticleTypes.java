// Stand-in for Minecraft 1.20.1
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123748_ = type();
    public static final ParticleOptions f_123750_ = type();
    public static final ParticleOptions f_123762_ = type();
    public static final ParticleOptions f_123796_ = type();
    public static final ParticleOptions f_123809_ = type();
    public static final ParticleOptions f_123813_ = type();
    /**
     * Each call makes a bare marker with no registry id.
     */
    private static ParticleOptions type() {
        return new ParticleOptions() {
        };
    }
}
