// Stand-in for Minecraft's text component.
package net.minecraft.network.chat;

public interface Component {
    /** A component that shows the translation of key. */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }
}
