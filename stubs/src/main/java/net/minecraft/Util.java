// Stand-in for Minecraft 1.20.1
package net.minecraft;
import java.util.function.*;

public class Util {
    public static <T> T m_137469_(T object, Consumer<T> consumer) {
        consumer.accept(object);
        return object;
    }
}
