package config;

/**
 * Settings of one launch; LaunchParams carries it as given.
 */
public class LaunchConfig {
}
