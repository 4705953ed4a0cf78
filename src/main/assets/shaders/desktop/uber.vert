#version 150
// Lit, textured mesh: u_transform places the mesh, u_mvpMatrix is the camera's combined matrix.
in vec3 a_position;
in vec3 a_normal;
in vec2 a_texCoord0;
uniform mat4 u_mvpMatrix;
uniform mat4 u_transform;
out vec3 v_position;
out vec3 v_normal;
out vec2 v_texCoord;

void main() {
    vec4 world = u_transform * vec4(a_position, 1.0);
    v_position = world.xyz;
    v_normal = mat3(u_transform) * a_normal;
    v_texCoord = a_texCoord0;
    gl_Position = u_mvpMatrix * world;
}
