#version 300 es
// Instanced uber shader: each instance brings its own transform (a mat4, four columns) and colour.
in vec3 a_position;
in vec3 a_normal;
in vec2 a_texCoord0;
in mat4 a_transform;
in vec4 a_color;
uniform mat4 u_mvpMatrix;
out vec3 v_position;
out vec3 v_normal;
out vec2 v_texCoord;
out vec4 v_color;

void main() {
    vec4 world = a_transform * vec4(a_position, 1.0);
    v_position = world.xyz;
    v_normal = mat3(a_transform) * a_normal;
    v_texCoord = a_texCoord0;
    v_color = a_color;
    gl_Position = u_mvpMatrix * world;
}
