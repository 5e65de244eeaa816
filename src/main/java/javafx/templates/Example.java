/*
 * Builds a demo window that stacks a header and a loading bar in one Group and, when a message is
 * given, later swaps them for an error screen. Command-line arguments drive it: the first is the
 * logo URL and the second is the error text.
 */
package javafx.templates;

import java.util.List;

import javafx.animation.PauseTransition;
import javafx.application.Application;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.stage.Stage;
import javafx.templates.header.Header;
import javafx.templates.initScreen.Loader;
import javafx.templates.messages.ErrorMonitor;
import javafx.util.Duration;

/**
 * Пример, показывающий все три шаблона: header, полосу загрузки и окно с ошибкой
 *
 */
public class Example extends Application {

    @Override
    public void start(Stage stage) {
        List<String> args = getParameters().getRaw();
        final Group group = new Group();

        // The first argument is the logo's URL: none when it is missing (Header skips an empty one).
        Header.getInstance(args.isEmpty() ? null : args.get(0), "/resources/img/header.jpg", 0, 0);
        // getNode returns the header that the getInstance call just above has built with these
        // images and sizes.
        group.getChildren().add(Header.getNode());

        // 5 circles of 14 and 4 gaps of 50 make 270: centred under the header.
        Loader loader = new Loader(600);
        // (1280 - 270) / 2 = 505 puts the 270-wide row of circles in the middle of the 1280-wide
        // scene.
        loader.setLayoutX(505.0);
        loader.setLayoutY(400.0);
        group.getChildren().add(loader);

        // The second argument is a message, shown on the error screen after a few seconds of loading.
        if (args.size() > 1) {
            final String message = args.get(1);
            PauseTransition loading = new PauseTransition(Duration.seconds(5));
            loading.setOnFinished(new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent event) {
                    // PauseTransition calls onFinished on the JavaFX thread, so the group's
                    // children can be changed here.
                    new ErrorMonitor().showTerminalError(group, message);
                }
            });
            loading.play();
        }

        // 1280 matches the header's default width when it is built with 0 and 0.
        stage.setScene(new Scene(group, 1280, 720));
        stage.show();
    }

    public static void main(String[] args) {
        launch(args);
    }
}
