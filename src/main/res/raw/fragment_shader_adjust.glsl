precision mediump float;

uniform sampler2D u_image;
uniform mat4 u_colorMatrix;
uniform vec4 u_colorOffset;
uniform float u_shadows;
uniform float u_highlights;
uniform float u_gamma;
varying vec2 v_texCoord;

void main() {
    vec4 color = clamp(u_colorMatrix * texture2D(u_image, v_texCoord) + u_colorOffset, 0.0, 1.0);
    // Shadows weigh most on dark tones, highlights on bright ones.
    float luminance = dot(color.rgb, vec3(0.299, 0.587, 0.114));
    color.rgb += u_shadows * (1.0 - luminance) + u_highlights * luminance;
    color.rgb = pow(clamp(color.rgb, 0.0, 1.0), vec3(u_gamma));
    gl_FragColor = color;
}
