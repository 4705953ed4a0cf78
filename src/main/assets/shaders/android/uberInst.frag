#version 300 es
precision highp float;
// As uber.frag, with the instance's colour in place of u_color.
in vec3 v_position;
in vec3 v_normal;
in vec2 v_texCoord;
in vec4 v_color;
uniform sampler2D u_texture;
uniform vec3 u_light;
uniform vec3 u_cameraPosition;
out vec4 fragColor;

void main() {
    vec3 n = normalize(v_normal);
    vec3 l = normalize(u_light - v_position);
    vec3 h = normalize(l + normalize(u_cameraPosition - v_position));
    float diffuse = max(dot(n, l), 0.0);
    float specular = 0.25 * pow(max(dot(n, h), 0.0), 32.0);
    vec4 base = texture(u_texture, v_texCoord) * v_color;
    fragColor = vec4(base.rgb * (0.45 + 0.55 * diffuse) + specular, base.a);
}
