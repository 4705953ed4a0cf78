#version 150
// Ambient, diffuse and specular light from the point u_light, times the texture and u_color.
in vec3 v_position;
in vec3 v_normal;
in vec2 v_texCoord;
uniform sampler2D u_texture;
uniform vec4 u_color;
uniform vec3 u_light;
uniform vec3 u_cameraPosition;
out vec4 fragColor;

void main() {
    vec3 n = normalize(v_normal);
    vec3 l = normalize(u_light - v_position);
    vec3 h = normalize(l + normalize(u_cameraPosition - v_position));
    float diffuse = max(dot(n, l), 0.0);
    float specular = 0.25 * pow(max(dot(n, h), 0.0), 32.0);
    vec4 base = texture(u_texture, v_texCoord) * u_color;
    fragColor = vec4(base.rgb * (0.45 + 0.55 * diffuse) + specular, base.a);
}
