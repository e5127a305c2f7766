/*
 * Encodes characters into groups of three codes: carriage return, '*', '>' and space take codes 0
 * to 3, digits 4 to 13 and upper-case letters 14 to 39, and other characters go to
 * CodecUtil.invalidChar. encode appends one code per character, flushes each full group and stops
 * early when the look-ahead finds no whole group left; finish then settles position and state.
 */
package app.text.codec;

final class GroupEncoder extends BaseEncoder {
    @Override
    public int groupSize() {
        return 3;
    }

    @Override
    int encodeChar(char c, StringBuilder sb) {
        if (c == '\r') {
            sb.append((char) 0);
        } else if (c == ' ') {
            sb.append((char) 3);
        } else if (c == '*') {
            sb.append((char) 1);
        } else if (c == '>') {
            sb.append((char) 2);
        } else if (c < '0' || c > '9') {
            if (c < 'A' || c > 'Z') {
                CodecUtil.invalidChar(c);
            } else {
                // 'A' gives 65 - 65 + 14 = 14, and 'Z' gives 39.
                sb.append((char) ((c - 65) + 14));
            }
        } else {
            sb.append((char) ((c - 48) + 4));
        }
        return 1;
    }

    @Override
    void finish(EncodeInput input, StringBuilder sb) {
        input.flush();
        int limit = input.getLimit().size() - input.getStart();
        input.position -= sb.length();
        // The marker is skipped only when remaining equals limit and both are at most 1.
        if (input.getRemaining() > 1 || limit > 1 || input.getRemaining() != limit) {
            input.writeChar((char) 254);
        }
        if (input.getExcess() < 0) {
            input.setState(0);
        }
    }

    @Override
    public void encode(EncodeInput input) {
        StringBuilder sb = new StringBuilder();
        while (input.hasRemaining()) {
            char peek = input.peek();
            input.position++;
            encodeChar(peek, sb);
            if (sb.length() % 3 == 0) {
                flushGroup(input, sb);
                if (CodecUtil.lookAhead(input.getInput(), input.position, groupSize()) != groupSize()) {
                    input.setState(0);
                    break;
                }
            }
        }
        finish(input, sb);
    }
}
