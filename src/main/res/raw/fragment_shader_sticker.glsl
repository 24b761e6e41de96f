precision mediump float;

uniform sampler2D u_image;
uniform mat4 u_colorMatrix;
uniform vec4 u_colorOffset;
uniform vec4 u_outsideRangeRect;
uniform vec4 u_outsideLineColor;
uniform float u_outsideLineAspect;
varying vec2 v_texCoord;

void main() {
    vec4 color = texture2D(u_image, v_texCoord);
    vec2 inRange = v_texCoord - u_outsideRangeRect.xy;
    if (all(greaterThanEqual(inRange, vec2(0.0))) && all(lessThanEqual(inRange, u_outsideRangeRect.zw))) {
        gl_FragColor = clamp(u_colorMatrix * color + u_colorOffset, 0.0, 1.0);
    } else {
        // Diagonal lines over the sticker's shape; the aspect keeps their spacing even.
        float line = step(0.5, fract((v_texCoord.x * u_outsideLineAspect + v_texCoord.y) * 20.0));
        gl_FragColor = u_outsideLineColor * (color.a * line);
    }
}
