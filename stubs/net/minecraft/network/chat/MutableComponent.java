// Stand-in for Minecraft's mutable text component: its text and style.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

public class MutableComponent implements Component {
    public String text;
    public Style style = Style.f_131099_;

    MutableComponent(String text) { this.text = text; }

    public MutableComponent m_130946_(String more) {
        text += more;
        return this;
    }

    public MutableComponent m_130938_(UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }
}
