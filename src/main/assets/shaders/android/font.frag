#version 300 es
precision highp float;
in vec4 v_color;
in vec2 v_texCoords;
uniform sampler2D u_texture;
out vec4 fragColor;

void main() {
    vec4 c = v_color * texture(u_texture, v_texCoords);
    // Skips the empty space around the glyphs.
    if (c.a <= 0.0) {
        discard;
    }
    fragColor = c;
}
