// Stand-in for Minecraft's VertexConsumerProvider.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4597 {
    public final List<class_4588> buffers = new ArrayList<>();

    public class_4588 buffer(String name) {
        // A new buffer on every call, even for the same name.
        class_4588 buffer = new class_4588(name);
        buffers.add(buffer);
        return buffer;
    }
}
