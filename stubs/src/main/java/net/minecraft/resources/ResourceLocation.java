// Stand-in for Minecraft 1.20.1
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public ResourceLocation {
        if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9_./-]*")) throw new IllegalArgumentException("Non [a-z0-9/._-] character in location: " + namespace + ":" + path);
    }
    /**
     * With a leading colon the namespace stays empty here, while Minecraft falls back to
     * "minecraft".
     */
    public ResourceLocation(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }
    public static boolean m_135830_(String id) {
        try {
            new ResourceLocation(id);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
    @Override
    public String toString() { return namespace + ":" + path; }
}
